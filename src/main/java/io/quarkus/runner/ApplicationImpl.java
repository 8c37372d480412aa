package io.quarkus.runner;

import io.quarkus.runtime.StartupContext;

public class ApplicationImpl extends io.quarkus.runtime.Application {

    static StartupContext STARTUP_CONTEXT;

    static {
        STARTUP_CONTEXT = new StartupContext();
        // configureRuntime in the context propagation step needs the providers and extensions set
        // here first; none are on this classpath.
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder().configureStaticInit(java.util.List.of(), java.util.List.of());
    }

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }

    protected void doStart(String[] args) {
        // The application's main executor, read by the context propagation step under proxykey48.
        STARTUP_CONTEXT.putValue("proxykey48", java.util.concurrent.Executors.newCachedThreadPool());
        new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616().deploy(STARTUP_CONTEXT);
        new io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks364299317().deploy(STARTUP_CONTEXT);
        org.jboss.logging.Logger.getLogger(ApplicationImpl.class).info(getName() + " started.");
    }

    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        return "startup-steps";
    }
}
