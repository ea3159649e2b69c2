/*
 * Bean for CurrentVertxRequest, built by ClassBean from the class with an empty dependency list.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class CurrentVertxRequest_Bean extends ClassBean<CurrentVertxRequest> {

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", CurrentVertxRequest.class, List.of());
    }
}
