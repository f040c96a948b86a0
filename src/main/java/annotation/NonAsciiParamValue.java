/*
 * Runtime-retained annotation for parameters that carries one required string value and an
 * allowUnsafeNonAsciiValues flag, which defaults to false.
 */
package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface NonAsciiParamValue {
    String value();
    boolean allowUnsafeNonAsciiValues() default false;
}
