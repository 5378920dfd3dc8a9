package com.google.auto.common;

import com.google.common.collect.ImmutableSetMultimap;

import java.util.Collection;
import java.util.function.BiConsumer;

/**
 * Hands each deferred annotation name and its elements to the step and builder.
 */
public final class g_2 implements BiConsumer {
  public final BasicAnnotationProcessor.ProcessingStepAsStep a;
  public final ImmutableSetMultimap.Builder b;

  /**
   * Both the step and the builder are shared with the caller, so each accept call adds to the
   * caller's builder.
   */
  public g_2(BasicAnnotationProcessor.ProcessingStepAsStep step, ImmutableSetMultimap.Builder builder) {
    this.a = step;
    this.b = builder;
  }

  @Override
  public final void accept(Object key, Object value) {
    // The key is cast to String here, unlike the TypeElement key that b takes.
    BasicAnnotationProcessor.ProcessingStepAsStep.b(a, b, (String) key, (Collection) value);
  }
}
