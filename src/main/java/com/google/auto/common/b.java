package com.google.auto.common;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.Collection;
import java.util.function.BiConsumer;

import javax.lang.model.element.TypeElement;

/**
 * Hands each annotation type and its deferred elements to the builder.
 */
public final class b implements BiConsumer {
  /**
   * The builder is shared with the caller, so every accept call adds to the same multimap.
   */
  public final ImmutableSetMultimap.Builder a;

  public b(ImmutableSetMultimap.Builder builder) {
    this.a = builder;
  }

  @Override
  public final void accept(Object key, Object value) {
    // The key must be a TypeElement and the value a Collection, or the casts throw
    // ClassCastException.
    BasicAnnotationProcessor.b(a, (TypeElement) key, (Collection) value);
  }
}
