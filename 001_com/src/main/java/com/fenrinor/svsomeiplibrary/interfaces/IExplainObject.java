/*
 * Converts an object of type T to a byte array and back.
 */
package com.fenrinor.svsomeiplibrary.interfaces;

public interface IExplainObject <T>{
    byte[] explainObjectToBytes(T object);
    T explainToObject(byte[] data);
}
