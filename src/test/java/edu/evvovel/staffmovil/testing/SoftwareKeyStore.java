/*
 * Supplies a security provider named "AndroidKeyStore" for Robolectric tests that run on a plain
 * JVM. Its KeyStore answers from a static map of secret keys, and its AES KeyGenerator adds each
 * key it makes to that map under the alias read from the KeyGenParameterSpec. Robolectric calls
 * onSetupApplicationState when it sets up a test's environment, and the provider is added to
 * java.security.Security there only if none of that name is registered yet. Because the map is
 * static, a key made in one test can still be found under its alias in a later test of the same
 * JVM.
 */
package edu.evvovel.staffmovil.testing;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Stand-in for the device's Android Keystore, which this host lacks: a provider named "AndroidKeyStore" whose AES key
 * generator takes a KeyGenParameterSpec and keeps the key it makes in memory under the spec's alias. Installed for
 * every Robolectric test (META-INF/services), as a device always has it.
 */
public class SoftwareKeyStore extends Provider implements TestEnvironmentLifecyclePlugin {
    /**
     * Shared by every Store and Generator instance; a ConcurrentHashMap takes no null key, so
     * generating a key before engineInit has received a spec throws NullPointerException.
     */
    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public SoftwareKeyStore() {
        super("AndroidKeyStore", "1.0", "Software stand-in for the Android Keystore");
        // Each entry maps a JCA service type and algorithm to a class name, which the JCA
        // instantiates by reflection; that is why the nested classes are public static with
        // no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    @Override
    public void onSetupApplicationState() {
        // The check by name keeps a repeated setup from registering a second copy; addProvider
        // places the provider at the end of the preference order.
        if (Security.getProvider(getName()) == null) Security.addProvider(this);
    }

    public static class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Nothing is read because the contents live only in KEYS; KeyStore.load(null, null) just
         * marks the store as loaded.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        /**
         * Only secret keys are held, so certificate queries answer null or false, and writing
         * entries in any way other than key generation throws.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }

    public static class Generator extends KeyGeneratorSpi {
        private String alias;

        /** Takes KeyGenParameterSpec by its getter, whichever class loader (Robolectric's sandbox or not) loaded it. */
        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // A null spec throws NullPointerException here, not the IllegalArgumentException
                // below.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("A KeyGenParameterSpec is needed", e);
            }
        }

        /**
         * Without a spec there is no alias to store the key under, so these inits are refused.
         */
        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected SecretKey engineGenerateKey() {
            // 32 random bytes make a 256-bit AES key; a new SecureRandom is used and the random
            // passed to engineInit is not.
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Generating again under the same alias replaces the earlier key, and Store then
            // returns the new one.
            KEYS.put(alias, key);
            return key;
        }
    }
}
