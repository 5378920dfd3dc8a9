/*
 * Predicate whose test is chosen by a. Zero checks a TypeMirror through a MoreTypes visitor
 * helper. One checks that the argument is non-null. Two checks a Map entry and any other index
 * validates an Element, both through SuperficialValidation.
 */
package com.google.auto.common;

import java.util.Map;
import java.util.function.Predicate;

import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.TypeMirror;

/**
 * Predicate whose body is chosen by the index passed to the constructor.
 */
public final class j implements Predicate {
  public final int a;

  public j(int i) {
    a = i;
  }

  private static boolean a(Object o) {
    // The cast checks only the type; a null argument passes the cast and yields false.
    return (TypeElement) o != null;
  }

  private static boolean b(Object o) {
    return MoreTypes.CastingUncheckedVisitor.a((TypeMirror) o);
  }

  private static boolean c(Object o) {
    return SuperficialValidation.validateElement((Element) o);
  }

  @Override
  public final boolean test(Object o) {
    switch (a) {
      case 0:
        return b(o);
      case 1:
        return a(o);
      case 2:
        return SuperficialValidation.a((Map.Entry) o);
      default:
        return c(o);
    }
  }
}
