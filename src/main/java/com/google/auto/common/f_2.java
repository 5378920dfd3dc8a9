/*
 * Function whose case is chosen by a, mostly unwrapping an AnnotationValue into a typed value
 * through AnnotationValues accessors. Other cases copy a List into an ImmutableSet or a Map into
 * an ImmutableMap, build an AnnotationSpec, return a class's canonical name, or pass a Class, step
 * or ExecutableElement to helpers. The argument's runtime type must match the case, otherwise
 * apply throws ClassCastException.
 */
package com.google.auto.common;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.AnnotationSpec;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.ExecutableElement;

/**
 * Function whose body is chosen by the index passed to the constructor.
 */
public final class f_2 implements Function {
  /**
   * Fixed at construction; any value outside zero to twenty-one falls to the default case, which
   * handles an ExecutableElement.
   */
  public final int a;

  public f_2(int i) {
    a = i;
  }

  private static Object a(Object o) {
    return AnnotationValues.getTypeMirror((AnnotationValue) o);
  }

  private static Object b(Object o) {
    return AnnotationValues.getAnnotationMirror((AnnotationValue) o);
  }

  private static Boolean c(Object o) {
    return AnnotationValues.getBoolean((AnnotationValue) o);
  }

  private static Character d(Object o) {
    return AnnotationValues.getChar((AnnotationValue) o);
  }

  private static Object e(Object o) {
    return AnnotationValues.a((AnnotationValue) o);
  }

  private static Object f(Object o) {
    return AnnotationValues.getEnum((AnnotationValue) o);
  }

  private static String g(Object o) {
    return AnnotationValues.getString((AnnotationValue) o);
  }

  private static Integer h(Object o) {
    return AnnotationValues.getInt((AnnotationValue) o);
  }

  private static Long i(Object o) {
    return AnnotationValues.getLong((AnnotationValue) o);
  }

  private static Byte j(Object o) {
    return AnnotationValues.getByte((AnnotationValue) o);
  }

  private static Short k(Object o) {
    return AnnotationValues.getShort((AnnotationValue) o);
  }

  private static Float l(Object o) {
    return AnnotationValues.getFloat((AnnotationValue) o);
  }

  private static Double m(Object o) {
    return AnnotationValues.getDouble((AnnotationValue) o);
  }

  private static Object n(Object o) {
    return SimpleAnnotationMirror.a((ExecutableElement) o);
  }

  @Override
  public final Object apply(Object o) {
    // Example: with a equal to 2, apply(v) returns AnnotationValues.getBoolean(v) through c; with
    // a equal to 19, it returns an immutable copy of the given map.
    switch (a) {
      case 0:
        return BasicAnnotationProcessor.ProcessingStepAsStep.a((Class) o);
      case 1:
        return a(o);
      case 2:
        return c(o);
      case 3:
        return d(o);
      case 4:
        return e(o);
      case 5:
        return b(o);
      case 6:
        return f(o);
      case 7:
        return g(o);
      case 8:
        return h(o);
      case 9:
        return i(o);
      case 10:
        return j(o);
      case 11:
        return k(o);
      case 12:
        return l(o);
      case 13:
        return m(o);
      case 14:
        // Cases 14, 15 and 17 each copy a list into an ImmutableSet, which drops duplicates, keeps
        // first-seen order and throws on null elements.
        return ImmutableSet.copyOf((List) o);
      case 15:
        return ImmutableSet.copyOf((List) o);
      case 16:
        return BasicAnnotationProcessor.d((BasicAnnotationProcessor.Step) o);
      case 17:
        return ImmutableSet.copyOf((List) o);
      case 18:
        // getCanonicalName yields null for local and anonymous classes.
        return ((Class) o).getCanonicalName();
      case 19:
        return ImmutableMap.copyOf((Map) o);
      case 20:
        // Cases 20 and 21 behave the same, each producing the finished AnnotationSpec from its
        // builder.
        return ((AnnotationSpec.Builder) o).build();
      case 21:
        return ((AnnotationSpec.Builder) o).build();
      default:
        return n(o);
    }
  }
}
