/*
 * Marks a field with the Class its value takes, Object by default; SOURCE retention drops it at
 * compile time, so reflection cannot read it.
 */
package zalvitec.carlan.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注字段取值类型的注解
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface ValueTypeDef {
    Class type() default Object.class;
}
