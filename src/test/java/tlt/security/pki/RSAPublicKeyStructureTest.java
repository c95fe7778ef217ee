/*
 * Writes an RSAPublicKeyStructure with Java object serialization and reads it back from the same
 * bytes, checking that the modulus and public exponent survive unchanged.
 */
package tlt.security.pki;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;

import org.junit.Test;

public class RSAPublicKeyStructureTest
{
    @Test
    public void serializationKeepsModulusAndExponent() throws Exception
    {
        BigInteger modulus = new BigInteger("3233");
        BigInteger pubexp = BigInteger.valueOf(17);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes its buffer, so bytes holds the complete stream before it is
        // read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new RSAPublicKeyStructure(modulus, pubexp));
        }

        RSAPublicKeyStructure key;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            key = (RSAPublicKeyStructure) in.readObject();
        }

        // BigInteger.equals compares values, so the check passes for a new instance holding the
        // same number.
        assertEquals(modulus, key.getModulus());
        assertEquals(pubexp, key.getPubExp());
    }
}
