/*
 * Dagger scope for ActivityComponent: scoped bindings live once per component instance.
 */
package com.jalvivan.reduceweight.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
