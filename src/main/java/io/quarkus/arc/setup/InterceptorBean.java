/*
 * Builds on ClassBean, so an interceptor instance is created, injected and called back like any
 * class bean. It adds what the container needs to chain it: bindings from annotations marked
 * @InterceptorBinding, a priority from @Priority, and one @AroundInvoke method that is invoked
 * reflectively. Only around-invoke interception is offered.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Priority;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InterceptorBinding;
import javax.interceptor.InvocationContext;

/**
 * An interceptor: its bindings and priority are the annotations of its class, and it intercepts
 * business methods through the class's {@code @AroundInvoke} method.
 */
public class InterceptorBean<T> extends ClassBean<T> implements InjectableInterceptor<T> {

    private final Set<Annotation> bindings = new HashSet<>();
    private Method aroundInvoke;

    public InterceptorBean(String identifier, Class<T> interceptorClass) {
        // No suppliers are passed, so only Instance, Event and BeanManager @Inject fields can be
        // filled.
        super(identifier, interceptorClass, List.of());
        for (Annotation annotation : interceptorClass.getAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(InterceptorBinding.class)) {
                bindings.add(annotation);
            }
        }
        for (Method method : interceptorClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(AroundInvoke.class)) {
                // Only methods declared on the interceptor class itself are searched. If several
                // carry @AroundInvoke, the last one found is kept.
                aroundInvoke = method;
                method.setAccessible(true);
            }
        }
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        return bindings;
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Other interception types, such as lifecycle callbacks, are reported as not handled.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, T instance, InvocationContext ctx) throws Exception {
        try {
            return aroundInvoke.invoke(instance, ctx);
        } catch (InvocationTargetException e) {
            // A RuntimeException thrown by the interceptor method is rethrown as it is. A checked
            // one is wrapped in CreationException.
            throw rethrow(e);
        }
    }

    @Override
    public int getPriority() {
        // Requires @Priority on the class. Without it, getAnnotation returns null and this throws
        // NullPointerException.
        return getBeanClass().getAnnotation(Priority.class).value();
    }
}
