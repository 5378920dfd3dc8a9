package com.google.auto.common;

import com.google.common.base.Function;

import javax.lang.model.element.Element;

/**
 * Function whose body is chosen by the index passed to the constructor.
 */
public final class c implements Function {
  public final int a;

  public c(int i) {
    a = i;
  }

  private static Object a(Object o) {
    // The input must be an Element, or the cast throws ClassCastException.
    return BasicAnnotationProcessor.ElementName.forAnnotatedElement((Element) o);
  }

  @Override
  public final Object apply(Object o) {
    // Index 0 maps an Element to its name, and any other index adapts a ProcessingStep to a step.
    switch (a) {
      case 0:
        return a(o);
      default:
        return BasicAnnotationProcessor.asStep((BasicAnnotationProcessor.ProcessingStep) o);
    }
  }
}
