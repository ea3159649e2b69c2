/*
 * Base of every bean kind in this registry. It holds the identifier and bean class, and works out
 * the bean's types, qualifiers, scope and name once, in the constructor, from a type and an
 * annotation array. get(CreationalContext) chooses how an instance is obtained: a Dependent bean
 * is made fresh by the subclass's create, and any other scope goes through the container's active
 * context. rethrow is shared by subclasses to turn reflective failures into runtime exceptions.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.NormalScope;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.enterprise.inject.Default;
import javax.inject.Named;
import javax.inject.Qualifier;
import javax.inject.Scope;

/**
 * What every bean of the registry shares. Its bean types, scope, qualifiers and name come from the
 * type and the annotations of the class, producer method or synthetic bean that it stands for. A
 * bean is also a Supplier of itself, which is how the registry hands one bean to another.
 */
public abstract class AbstractBean<T> implements InjectableBean<T>, Supplier<AbstractBean<T>> {

    private final String identifier;
    private final Class<?> beanClass;
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers = new HashSet<>();
    private Class<? extends Annotation> scope = Dependent.class;
    private String name;

    protected AbstractBean(String identifier, Class<?> beanClass, Type type, Annotation[] annotations) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        // Walks the type and all its superclasses and interfaces, so a consumer bean is found both
        // by its class and by SourceEngine.ChangeConsumer.
        addTypes(type);
        // Interfaces have no superclass, so addTypes alone would not reach Object for them. Adding
        // it here makes every bean match Object.
        types.add(Object.class);
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            // An annotation that is a qualifier is never also treated as a scope. An annotation
            // that is neither is ignored, apart from @Named below.
            if (annotationType.isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(annotation);
            } else if (annotationType.isAnnotationPresent(Scope.class) || annotationType.isAnnotationPresent(NormalScope.class)) {
                scope = annotationType;
            }
            // @Named is itself a qualifier, so it has already been added to qualifiers above. Here
            // it also sets the name.
            if (annotation instanceof Named) {
                name = ((Named) annotation).value();
            }
        }
        // Default is added when no qualifier other than @Named is present, which includes having
        // none. For example, {} and {@Named kinesis} both gain Default, while a bean with any
        // other qualifier does not.
        if (qualifiers.stream().allMatch(qualifier -> qualifier instanceof Named)) {
            qualifiers.add(Default.Literal.INSTANCE);
        }
        // Any is added to every bean, which is what lets an @Any Instance, such as
        // DebeziumServer.consumers, see all of them.
        qualifiers.add(Any.Literal.INSTANCE);
    }

    private void addTypes(Type type) {
        // A false result from types.add stops the recursion on a type already seen, such as an
        // interface reached by two paths.
        if (type != null && types.add(type)) {
            // A parameterized type like Supplier<AbstractBean<T>> is kept as it is in types, and
            // its raw class is walked for supertypes. Any other kind of Type here would fail this
            // cast.
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            addTypes(raw.getGenericSuperclass());
            for (Type superInterface : raw.getGenericInterfaces()) {
                addTypes(superInterface);
            }
        }
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // A Dependent instance is never shared. Each call creates one and registers it with the
        // parent creational context.
        if (Dependent.class.equals(scope)) {
            T instance = create(creationalContext);
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
        // Other scopes delegate to the container's context for that scope. That context decides
        // whether to return an existing instance or create one.
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    @Override
    public AbstractBean<T> get() {
        return this;
    }

    /**
     * Rethrows what a reflective call threw, unwrapped where the called code threw it.
     */
    static RuntimeException rethrow(ReflectiveOperationException e) {
        // InvocationTargetException wraps what the invoked constructor or method threw, so its
        // cause is used. Other reflective errors, such as a missing constructor, are kept as they
        // are.
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        // Runtime exceptions pass through unchanged. Checked ones, and errors, are wrapped in
        // CreationException.
        return cause instanceof RuntimeException ? (RuntimeException) cause : new CreationException(cause);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [types=" + types + ", qualifiers=" + qualifiers + "]";
    }
}
