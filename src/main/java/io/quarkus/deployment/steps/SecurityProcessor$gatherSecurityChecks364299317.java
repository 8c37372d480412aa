/*
 * Builds security checks for four interceptor classes and registers each one against an
 * interceptor method. deploy names the build step on the StartupContext and passes a 12-slot array
 * to deploy_0. deploy_0 creates one SecurityCheckRecorder and eight checks, two each of
 * roles-allowed, permit-all, authenticated and deny-all, and stores every check in the context
 * under its own key. It then creates a builder, maps each interceptor's constructor and intercept
 * method to one stored check, and calls create. Values are put into the context before addMethod
 * reads them back by key, so the order of these steps matters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;

public class SecurityProcessor$gatherSecurityChecks364299317 implements io.quarkus.runtime.StartupTask {

    public SecurityProcessor$gatherSecurityChecks364299317() {
    }

    /**
     * The 12-slot array holds the recorder at index 0 and the parameter-type arrays at indices 2
     * to 11 that deploy_0 passes to addMethod.
     */
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        Object[] proxyArray = new Object[12];
        deploy_0(context, proxyArray);
    }

    public void deploy_0(StartupContext context, Object[] proxyArray) {
        // All later calls cast slot 0 back to this single recorder, so every check and the builder
        // come from the same instance.
        proxyArray[0] = new io.quarkus.security.runtime.SecurityCheckRecorder();
        // Each roles-allowed check gets its own array: slot 2 backs proxykey81 and slot 3 backs
        // proxykey82, so the two checks never share one array object.
        proxyArray[2] = new java.lang.String[] { "" };
        context.putValue("proxykey81", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).rolesAllowed((java.lang.String[])proxyArray[2]));
        proxyArray[3] = new java.lang.String[] { "" };
        context.putValue("proxykey82", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).rolesAllowed((java.lang.String[])proxyArray[3]));
        // Each kind of check is made twice so that each interceptor method gets its own check; for
        // example, proxykey83 goes to PermitAllInterceptor's constructor and proxykey84 to its
        // intercept method.
        context.putValue("proxykey83", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).permitAll());
        context.putValue("proxykey84", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).permitAll());
        context.putValue("proxykey85", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).authenticated());
        context.putValue("proxykey86", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).authenticated());
        context.putValue("proxykey87", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).denyAll());
        context.putValue("proxykey88", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).denyAll());
        // The builder is stored as a RuntimeValue under proxykey90, and it has to be put here
        // because every addMethod call below fetches it back by that key.
        context.putValue("proxykey90", ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).newBuilder());
        // The parameter-type list tells the overloads apart: intercept is matched by a single
        // InvocationContext parameter, and "<init>" is matched by an empty array.
        proxyArray[4] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (java.lang.String[])proxyArray[4], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey86"));
        proxyArray[5] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (java.lang.String[])proxyArray[5], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey85"));
        proxyArray[6] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (java.lang.String[])proxyArray[6], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey83"));
        proxyArray[7] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (java.lang.String[])proxyArray[7], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey84"));
        proxyArray[8] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (java.lang.String[])proxyArray[8], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey81"));
        proxyArray[9] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (java.lang.String[])proxyArray[9], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey82"));
        proxyArray[10] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (java.lang.String[])proxyArray[10], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey88"));
        // This is the last of the eight addMethod calls, and create follows on the same builder
        // only once all of them have been made.
        proxyArray[11] = new java.lang.String[0];
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).addMethod((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (java.lang.String[])proxyArray[11], (io.quarkus.security.spi.runtime.SecurityCheck)context.getValue("proxykey87"));
        ((io.quarkus.security.runtime.SecurityCheckRecorder)proxyArray[0]).create((io.quarkus.runtime.RuntimeValue)context.getValue("proxykey90"));
    }
}
