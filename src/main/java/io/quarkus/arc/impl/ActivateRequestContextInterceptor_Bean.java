/*
 * Registers ActivateRequestContextInterceptor as an interceptor bean. InterceptorBean reads its
 * bindings, priority and @AroundInvoke method from the class.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.setup.InterceptorBean;

public class ActivateRequestContextInterceptor_Bean extends InterceptorBean<ActivateRequestContextInterceptor> {

    public ActivateRequestContextInterceptor_Bean() {
        super("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", ActivateRequestContextInterceptor.class);
    }
}
