package com.evlanix.common;

public final class R {
    private R() {}
}
