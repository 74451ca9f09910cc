/*
 * Another empty NetworkFactory implementation, with no fields or methods.
 */
package ru.melrano.mobile.clickstream.factory;

public class DefaultNetworkFactory implements NetworkFactory{
}
