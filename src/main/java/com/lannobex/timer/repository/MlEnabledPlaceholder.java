/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.lannobex.timer.repository;

public final class MlEnabledPlaceholder {
}
