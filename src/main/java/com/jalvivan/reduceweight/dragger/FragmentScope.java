/*
 * Runtime-retained Dagger scope annotation, distinct from ActivityScope and from Singleton.
 */
package com.jalvivan.reduceweight.dragger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
