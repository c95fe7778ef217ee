/*
 * Marker type with no members that key holders implement so they are Serializable.
 */
package tlt.security.pki;

import java.io.Serializable;

public interface KeyStructure extends Serializable
{

}
