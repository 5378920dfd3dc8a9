/*
 * Component factory whose create picks one of four helpers by a, passing the held object and the
 * container. Indices from 3 up cast the object to CrashlyticsRegistrar and hand it to that
 * registrar's helper.
 */
package com.google.firebase.components;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class a implements ComponentFactory {
    public final int a;
    /**
     * Typed only as Object; in the default case it must be a CrashlyticsRegistrar, or create
     * throws ClassCastException.
     */
    public final Object b;

    public a(Object o, int i) {
        this.a = i;
        this.b = o;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.a) {
            case 0:
                return Component.c(this.b, componentContainer);
            case 1:
                return Component.a(this.b, componentContainer);
            case 2:
                return Component.b(this.b, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.b, componentContainer);
        }
    }
}
