// Stand-in for LitePal's @Column annotation (org.litepal.annotation.Column): column constraints of a model field.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Constraints for the column made from the annotated field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** false adds NOT NULL to the column. */
    boolean nullable() default true;

    /** true adds UNIQUE to the column. */
    boolean unique() default false;
}
