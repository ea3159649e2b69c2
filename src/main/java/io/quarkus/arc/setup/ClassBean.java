/*
 * create builds the instance reflectively, then walks from the bean class up to Object, stopping
 * before Object. It fills each @Inject field through reference, giving each field a child of the
 * creational context. @PostConstruct callbacks run only after every field is set. reference
 * chooses a provider by field type and qualifiers, and for ordinary fields uses the supplier
 * paired with the field's name. destroy runs @PreDestroy callbacks and releases the creational
 * context even if a callback throws.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InstanceProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.inject.Inject;
import javax.inject.Qualifier;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * A bean of a class. It creates the instance with its no-argument constructor and fills every
 * {@code @Inject} field: an {@code Instance}, {@code Event} or {@code BeanManager} field from ArC
 * itself, each other field from the supplier given for its name, and a {@code @ConfigProperty}
 * field with that field as the current injection point. Then it calls the class's
 * {@code @PostConstruct} methods; destroying an instance calls its {@code @PreDestroy} methods.
 */
public class ClassBean<T> extends AbstractBean<T> {

    /**
     * Parallel to fieldNames: the supplier at index i fills the field named at index i. Each
     * supplier must yield an InjectableReferenceProvider.
     */
    private final List<Supplier<?>> suppliers;
    private final List<String> fieldNames;

    /**
     * @param suppliers the beans that fill the fields named in {@code fieldNames}, in that order
     */
    public ClassBean(String identifier, Class<T> beanClass, List<Supplier<?>> suppliers, String... fieldNames) {
        // The bean class serves as both the bean's type and the source of its annotations, so
        // scope, qualifiers and name all come from the class declaration.
        super(identifier, beanClass, beanClass, beanClass.getAnnotations());
        this.suppliers = suppliers;
        this.fieldNames = Arrays.asList(fieldNames);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        try {
            // Needs a declared no-argument constructor. Without one, NoSuchMethodException is
            // raised, and rethrow wraps it in CreationException.
            T instance = (T) getBeanClass().getDeclaredConstructor().newInstance();
            // Superclass fields are injected too, with the subclass's fields filled first. The
            // walk stops before Object.
            for (Class<?> type = getBeanClass(); type != Object.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        // Each field gets its own child context, so whatever is created for it is
                        // tracked under this instance's context.
                        field.set(instance, reference(field, CreationalContextImpl.child(creationalContext)));
                    }
                }
            }
            // Callbacks run after injection, so a @PostConstruct method such as
            // KinesisChangeConsumer.connect can already use region.
            invokeCallbacks(instance, PostConstruct.class);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object reference(Field field, CreationalContext context) {
        Set<Annotation> qualifiers = new HashSet<>();
        for (Annotation annotation : field.getAnnotations()) {
            if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(annotation);
            }
        }
        Type type = field.getGenericType();
        // Event and BeanManager are served directly, before Default is added, so an unqualified
        // Event keeps an empty qualifier set.
        if (field.getType() == Event.class) {
            return new EventProvider(((ParameterizedType) type).getActualTypeArguments()[0], qualifiers).get(context);
        } else if (field.getType() == BeanManager.class) {
            return new BeanManagerProvider().get(context);
        }
        // An unqualified field asks for Default. A field qualified only by @Any, like
        // DebeziumServer.consumers, does not get Default added.
        if (qualifiers.isEmpty()) {
            qualifiers.add(Default.Literal.INSTANCE);
        }
        // All of the field's annotations, not just its qualifiers, are passed on as the injection
        // point's annotations.
        Set<Annotation> annotations = new HashSet<>(Arrays.asList(field.getAnnotations()));
        if (field.getType() == Instance.class) {
            // Instance fields are resolved through InstanceProvider with this bean as the
            // declaring bean, so they need no entry in fieldNames.
            return new InstanceProvider(type, qualifiers, this, annotations, field, -1).get(context);
        }
        // Every other @Inject field must be listed in fieldNames. A missing name gives index -1,
        // and List.get then throws IndexOutOfBoundsException.
        InjectableReferenceProvider provider = (InjectableReferenceProvider) suppliers.get(fieldNames.indexOf(field.getName()))
                .get();
        if (field.isAnnotationPresent(ConfigProperty.class)) {
            InjectableReferenceProvider producer = provider;
            // For @ConfigProperty fields, the provider is wrapped so that this field is the
            // current injection point while it runs. This is how the config producer learns which
            // property, such as debezium.sink.kinesis.region, is wanted.
            provider = new CurrentInjectionPointProvider(this, () -> producer, type, qualifiers, annotations, field, -1);
        }
        return provider.get(context);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        try {
            invokeCallbacks(instance, PreDestroy.class);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        } finally {
            // Runs in finally, so the instance's dependents are released even when a @PreDestroy
            // method throws.
            creationalContext.release();
        }
    }

    private void invokeCallbacks(T instance, Class<? extends Annotation> callback) throws ReflectiveOperationException {
        // Callbacks are found by walking from the bean class up to Object. Subclass callbacks
        // therefore run before superclass ones, and within one class they run in
        // getDeclaredMethods order, which is unspecified.
        for (Class<?> type = getBeanClass(); type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(callback)) {
                    method.setAccessible(true);
                    method.invoke(instance);
                }
            }
        }
    }
}
