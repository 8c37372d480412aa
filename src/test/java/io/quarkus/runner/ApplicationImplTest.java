/*
 * Starts the application once for the whole class, then checks what its startup steps registered:
 * security checks for each interceptor's intercept method and constructor, and the context manager
 * built during startup. The start hook must run first, because the tests read the static startup
 * context and the captured manager. The stop hook runs last and confirms that stopping releases
 * that manager.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.*;

import io.quarkus.security.ForbiddenException;
import io.quarkus.security.UnauthorizedException;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.*;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.smallrye.context.SmallRyeContextManager;
import org.eclipse.microprofile.context.spi.ContextManager;
import org.eclipse.microprofile.context.spi.ContextManagerProvider;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ApplicationImplTest {

    static final ApplicationImpl APPLICATION = new ApplicationImpl();
    static ContextManager manager;

    static final SecurityIdentity ANONYMOUS = QuarkusSecurityIdentity.builder().setAnonymous(true).build();
    static final SecurityIdentity EMPTY_ROLE = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("a")).addRole("").build();
    static final SecurityIdentity OTHER_ROLE = QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("b")).addRole("admin").build();

    @BeforeAll
    static void start() {
        APPLICATION.start(new String[0]);
        // Captured right after start so that the tests and the stop check compare against the
        // instance built during startup.
        manager = ContextManagerProvider.instance().getContextManager();
    }

    @AfterAll
    static void stopReleasesContextManager() {
        APPLICATION.stop();
        // A different instance after stop shows that the manager from startup was released rather
        // than kept by the provider.
        assertNotSame(manager, ContextManagerProvider.instance().getContextManager());
    }

    @Test
    void securityChecksCoverConstructorAndInterceptOfEachInterceptor() throws Exception {
        // Expected outcomes follow the identity order anonymous, empty role, admin role, and null
        // means the check must pass; for example, RolesAllowedInterceptor rejects anonymous as
        // unauthorized, passes the empty role and forbids admin.
        assertChecks(AuthenticatedInterceptor.class, UnauthorizedException.class, null, null);
        assertChecks(PermitAllInterceptor.class, null, null, null);
        assertChecks(RolesAllowedInterceptor.class, UnauthorizedException.class, null, ForbiddenException.class);
        assertChecks(DenyAllInterceptor.class, UnauthorizedException.class, ForbiddenException.class, ForbiddenException.class);
    }

    @Test
    void contextManagerUsesMainExecutorAndManagedExecutorIsStored() {
        // doStart puts the executor under this key, and the context manager must hold that same
        // instance as its default executor.
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey48"), ((SmallRyeContextManager) manager).getDefaultExecutorService());
        assertInstanceOf(java.util.function.Supplier.class, ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey51"));
    }

    /**
     * expected is indexed by identity position, so callers pass exactly three entries.
     */
    static void assertChecks(Class<?> interceptor, Class<? extends Throwable>... expected) throws Exception {
        MethodDescription init = new MethodDescription(interceptor.getName(), "<init>", new String[0]);
        // Both the reflectively found intercept method and the no-argument constructor must have a
        // check, and assertNotNull reports any that is missing by interceptor name.
        SecurityCheck[] checks = { SecurityCheckRecorder.getStorage().getSecurityCheck(interceptor.getMethod("intercept", javax.interceptor.InvocationContext.class)),
                SecurityCheckRecorder.getStorage().getSecurityCheck(init) };
        SecurityIdentity[] identities = { ANONYMOUS, EMPTY_ROLE, OTHER_ROLE };
        for (SecurityCheck check : checks) {
            assertNotNull(check, interceptor.getSimpleName());
            for (int i = 0; i < identities.length; i++) {
                SecurityIdentity identity = identities[i];
                if (expected[i] == null) {
                    check.apply(identity, init, new Object[0]);
                } else {
                    // The message carries the identity index so a failure names which identity
                    // broke.
                    assertThrows(expected[i], () -> check.apply(identity, init, new Object[0]), interceptor.getSimpleName() + " " + i);
                }
            }
        }
    }
}
