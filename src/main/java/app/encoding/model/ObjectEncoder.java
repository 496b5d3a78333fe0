/*
 * Re-declares the Firebase ObjectEncoder in this package, adding no members.
 */
package app.encoding.model;

public interface ObjectEncoder<TObject extends Object> extends com.google.firebase.encoders.ObjectEncoder<TObject> {

}
