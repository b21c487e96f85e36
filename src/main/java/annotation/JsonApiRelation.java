/*
 * RUNTIME retention keeps the annotation visible to reflection while parsing; value names the
 * relationship to read.
 */
package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a resource field that JsonApiParser fills from the named relationship.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonApiRelation {
    String value();
}
