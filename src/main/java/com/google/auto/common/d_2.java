/*
 * Function that dispatches on the constructor index. Zero passes the held object as a
 * BasicAnnotationProcessor, together with a step, to that class's helper. Any other index passes
 * the held object as a Map, with the ExecutableElement, to a SimpleAnnotationMirror helper.
 */
package com.google.auto.common;

import java.util.Map;
import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

/**
 * Function whose body is chosen by the index passed to the constructor.
 */
public final class d_2 implements Function {
  public final int a;
  /**
   * Its required type depends on a; a mismatch fails with ClassCastException inside apply.
   */
  public final Object b;

  public d_2(Object o, int i) {
    a = i;
    b = o;
  }

  private final Object a(Object o) {
    return SimpleAnnotationMirror.b((Map) b, (ExecutableElement) o);
  }

  @Override
  public final Object apply(Object o) {
    switch (a) {
      case 0:
        return BasicAnnotationProcessor.c((BasicAnnotationProcessor) b, (BasicAnnotationProcessor.Step) o);
      default:
        return a(o);
    }
  }
}
