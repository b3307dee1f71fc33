/*
 * Encrypts strings with DES and wraps the ciphertext as Base64 text through Base64Codec, and
 * decryption reverses both steps. Each constructor builds the key and the Cipher once through
 * initCipher. Each encrypt or decrypt call then re-initializes that shared Cipher for its own
 * direction, so calls on one instance must not overlap. Any failure, including one during setup,
 * is swallowed and shows up as a null result.
 */
package com.dorvaren.unityclient.desktop.aspects;

import java.nio.charset.Charset;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher
{
    /**
     * Used as the key by the no-argument constructor.
     */
    private String key = "CHANGEME";
    private final String charsetName = "UTF-8";
    private final String algorithm = "DES";
    private KeySpec keySpec;
    private SecretKeyFactory keyFactory;
    private Cipher cipher;
    private byte[] keyBytes;
    private String algorithmName;
    private SecretKey secretKey;
    private Base64Codec codec = new Base64Codec();
    
    public String encrypt(String str)
    {
        String encrypted = null;
        
        try
        {
            // The Cipher is re-initialized on every call because the same object serves both
            // encryption and decryption.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            byte[] cleartext = str.getBytes(charsetName);
            byte[] ciphertext = cipher.doFinal(cleartext);

            encrypted = codec.encode(ciphertext);
        }
        catch (Exception ex)
        {
        }

        return encrypted;
    }

    public String decrypt(String str)
    {
        String decrypted = null;
        try
        {
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] encrypted = codec.decode(str);
            decrypted = bytesToString(cipher.doFinal(encrypted));
        }
        catch (Exception ex)
        {
        }
        return decrypted;
    }

    public DesCipher(String alternateKey)
    {
        key = alternateKey;
        initCipher();
    }

    public DesCipher()
    {
        initCipher();
    }

    private void initCipher()
    {
        try
        {
            algorithmName = "DES";
            keyBytes = key.getBytes(charsetName);
            // DESKeySpec takes the first 8 key bytes and throws for fewer; cipher and secretKey
            // then stay null, so every later call returns null.
            keySpec = new DESKeySpec(keyBytes);
            keyFactory = SecretKeyFactory.getInstance(algorithmName);

            // Plain "DES" leaves the mode and padding to the provider's default.
            cipher = Cipher.getInstance(algorithmName);
            secretKey = keyFactory.generateSecret(keySpec);
        }
        catch (Exception ex)
        {
        }
    }
    
    private String bytesToString(byte[] bytesIn)
    {
        StringBuffer strBuff = new StringBuffer();
        
        strBuff.append(new String(bytesIn, Charset.forName(charsetName)));
        
        return strBuff.toString();
    }
}
