/*
 * Turns a reflected producer method into a bean: the constructor keeps the method and a supplier
 * of the bean that declares it, and create asks that declaring bean for an instance, then invokes
 * the method on it. A method with no parameters is invoked bare; any other gets the current
 * injection point as its one argument, so it must take exactly that.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.lang.reflect.Method;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

/**
 * A bean made by a producer method of its declaring bean. A method that takes an
 * {@code InjectionPoint} gets the current one.
 */
public class ProducerMethodBean<T> extends AbstractBean<T> {

    private final Supplier<?> declaringBean;
    private final Method method;

    public ProducerMethodBean(String identifier, Supplier<?> declaringBean, Method method) {
        super(identifier, method.getDeclaringClass(), method.getGenericReturnType(), method.getAnnotations());
        this.declaringBean = declaringBean;
        this.method = method;
        // Lets invoke reach a non-public producer method; without it create would fail with
        // IllegalAccessException.
        method.setAccessible(true);
    }

    /**
     * Finds the producer method of a declaring class.
     */
    protected static Method method(Class<?> declaringClass, String name, Class<?>... parameterTypes) {
        try {
            return declaringClass.getDeclaredMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw rethrow(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        Object declaring = getDeclaringBean().get(CreationalContextImpl.child(creationalContext));
        try {
            return (T) (method.getParameterCount() == 0 ? method.invoke(declaring)
                    : method.invoke(declaring, InjectionPointProvider.get()));
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @Override
    public InjectableBean<?> getDeclaringBean() {
        // The supplier is resolved on every call, not in the constructor, so the declaring bean
        // need not exist yet when this one is built.
        return (InjectableBean<?>) declaringBean.get();
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }
}
