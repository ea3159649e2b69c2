/*
 * Registers LockInterceptor as an interceptor bean, with bindings, priority and around-invoke
 * method taken from its class.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.setup.InterceptorBean;

public class LockInterceptor_Bean extends InterceptorBean<LockInterceptor> {

    public LockInterceptor_Bean() {
        super("265f70500b5c319107189b4d187fe5f30f2cb0f4", LockInterceptor.class);
    }
}
