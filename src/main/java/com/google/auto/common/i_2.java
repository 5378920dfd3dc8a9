/*
 * Function that turns a TypeElement into an AnnotationSpec.Builder through one of two
 * GeneratedAnnotationSpecs helpers, passing the stored Class along. Index zero uses c, and any
 * other index uses d.
 */
package com.google.auto.common;

import com.squareup.javapoet.AnnotationSpec;

import java.util.function.Function;

import javax.lang.model.element.TypeElement;

/**
 * Function whose body is chosen by the index passed to the constructor.
 */
public final class i_2 implements Function {
  public final int a;
  /**
   * Passed unchanged as the first argument to both helpers.
   */
  public final Class b;

  public i_2(Class c, int i) {
    a = i;
    b = c;
  }

  private final AnnotationSpec.Builder a(Object o) {
    return GeneratedAnnotationSpecs.c(b, (TypeElement) o);
  }

  private final AnnotationSpec.Builder b(Object o) {
    return GeneratedAnnotationSpecs.d(b, (TypeElement) o);
  }

  @Override
  public final Object apply(Object o) {
    switch (a) {
      case 0:
        return a(o);
      default:
        return b(o);
    }
  }
}
