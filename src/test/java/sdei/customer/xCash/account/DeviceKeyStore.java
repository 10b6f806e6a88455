/*
 * Registers a JCA provider named "AndroidKeyStore" whose key store and AES key generator share one
 * static map from alias to secret key. The generator takes the alias from the KeyGenParameterSpec
 * given to init, then makes a random AES key and files it under that alias. A later
 * KeyStore.getKey with the same alias therefore returns that key. Only secret-key entries exist:
 * every certificate lookup answers null, and no certificate entry is ever reported.
 */
package sdei.customer.xCash.account;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * The device's "AndroidKeyStore" for Robolectric, which has none: a key store held in memory and
 * an AES key generator that puts each key it makes there under the spec's alias.
 */
public class DeviceKeyStore extends Provider {

    /**
     * Static and shared by Store and Generator, so keys outlive any one KeyStore instance. Only
     * engineDeleteEntry removes a key, so keys made in one test stay for later tests in the same
     * process.
     */
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    public DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "device key store for tests");
        // Each entry maps a service type and algorithm to an implementing class name. The JCA
        // creates these classes by reflection, which is why both are public static nested classes
        // with no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * The password and chain are ignored. The cast throws ClassCastException for any key that
         * is not a SecretKey, such as a private key.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }
        /**
         * Entries given as raw bytes, and certificate entries below, are not supported.
         */
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing because the entries live only in the map. KeyStore still
         * needs load to be called before any other use.
         */
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static class Generator extends KeyGeneratorSpi {
        /**
         * Stays null until init is called with a spec, and a key generated before that is filed
         * under the null key, which HashMap allows.
         */
        private String alias;
        private final SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { }
        /**
         * Any spec other than a KeyGenParameterSpec fails this cast with ClassCastException.
         */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected SecretKey engineGenerateKey() {
            // Sixteen random bytes make a 128-bit AES key. A size passed to engineInit(int,
            // SecureRandom) is ignored.
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
