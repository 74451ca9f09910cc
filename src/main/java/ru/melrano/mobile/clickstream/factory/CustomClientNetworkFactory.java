/*
 * Empty class implementing NetworkFactory; it adds no state or behaviour.
 */
package ru.melrano.mobile.clickstream.factory;

public class CustomClientNetworkFactory implements NetworkFactory {
}
