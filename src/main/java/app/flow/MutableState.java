/*
 * An e_2 whose value can also be replaced through setValue.
 */
package app.flow;

import app.flow.e_2;

public interface MutableState<T> extends e_2<T> {
    void setValue(T value);
}
