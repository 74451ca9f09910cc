/*
 * Declares an interface with no methods, so implementers owe it nothing.
 */
package ru.melrano.mobile.clickstream.factory;

public interface NetworkFactory {
}
