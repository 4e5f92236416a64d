// Stand-in for Jolyglot (io.victoralbertos.jolyglot), the JSON bridge of RxCache 2, which no
// registry serves: turns a cached value into JSON and back for the given type.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src, Type typeOfSrc);

    <T> T fromJson(String json, Type typeOfT);
}
