/*
 * Sets up context propagation at startup with an ExecutorService that an earlier step stored in
 * the StartupContext under proxykey48, and registers it together with the ShutdownContext. It then
 * builds a managed executor from that same service and stores it under proxykey51 for later steps
 * to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SmallRyeContextPropagationProcessor$build1300494616 implements io.quarkus.runtime.StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // Slot 0 holds the recorder that deploy_0 calls twice.
        Object[] proxyArray = new Object[2];
        deploy_0(context, proxyArray);
    }

    public void deploy_0(StartupContext context, Object[] proxyArray) {
        proxyArray[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)proxyArray[0]).configureRuntime((java.util.concurrent.ExecutorService)context.getValue("proxykey48"), (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
        context.putValue("proxykey51", ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder)proxyArray[0]).initializeManagedExecutor((java.util.concurrent.ExecutorService)context.getValue("proxykey48")));
    }
}
