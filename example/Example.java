/*
 * Prints a prize serial, two configuration values, and the sizes of a batch's success and fail
 * lists after one entry is added to each. It then generates a fresh 2048-bit RSA key pair, copies
 * the public key's modulus and exponent into an RSAPublicKeyStructure, and prints that exponent.
 */
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;

import tlt.RandomCodeUtils;
import tlt.TranxConfig;
import tlt.entity.service.BatchResponseVo;
import tlt.entity.service.ResponseVo;
import tlt.security.pki.RSAPublicKeyStructure;

/** Runs each job of the library once and prints what it gives. */
public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("prize serial: " + RandomCodeUtils.getPrizeSn());

        // Reading a TranxConfig field first runs its static initializer, which loads the config
        // file and fails if it is missing or incomplete.
        System.out.println("merchant id: " + TranxConfig.merchantId);
        System.out.println("URL: " + TranxConfig.URL);

        BatchResponseVo batch = new BatchResponseVo("batch", "0000", "done");
        // addSuccess returns the batch's own success list, so its size already counts the entry
        // just added.
        int successes = batch.addSuccess(new ResponseVo("pay", "0000", "ok")).size();
        int fails = batch.addFail(new ResponseVo("pay", "9999", "refused")).size();
        System.out.println("successes: " + successes + ", fails: " + fails + ", batch status: " + batch.getStatus());

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        RSAPublicKey publicKey = (RSAPublicKey) generator.generateKeyPair().getPublic();
        RSAPublicKeyStructure key = new RSAPublicKeyStructure(publicKey.getModulus(), publicKey.getPublicExponent());
        System.out.println("RSA public exponent: " + key.getPubExp());
    }
}
