package ru.callelia.mobile;

public final class BuildConfig {
}
