/*
 * Replaces the type capture that the code calls a.b.a.c.a_2: an anonymous subclass names the
 * generic type, and b() returns it. Written here, since Gson's TypeToken refuses indirect subclasses.
 */
package a.b.a.c;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {

    public Type b() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
