/*
 * Decrypts hex-encoded AES ciphertext with a key read from a string resource. The key is decoded
 * once in the static initializer, which needs MyApplication.instance to be set before this class
 * is first used. decrypt turns the hex into bytes and runs the cipher in decrypt mode.
 */
package app.ui;

import android.util.Base64;

import com.zallerio.hindcollection.MyApplication;
import com.zallerio.hindcollection.R;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public abstract class StringCrypto {
    public static final String key;

    static {
        String string = MyApplication.instance.getResources().getString(R.string.SECRET_KEY);
        int initialFlag = AssetDatabaseHelper.INITIAL_FLAG;
        // The key resource is Base64-encoded three times
        for (int i = 0; i <= 2; i++) {
            try {
                string = new String(Base64.decode(string, 0), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        key = string;
    }

    public static String decrypt(String str) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = key.getBytes();
        // Each pair of hex digits becomes one byte: "0aff" gives 0x0A and 0xFF, and byteValue
        // stores 0xFF as -1. An odd trailing digit is ignored.
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            bArr[i] = Integer.valueOf(str.substring(i2, i2 + 2), 16).byteValue();
        }
        // The key bytes come from the default charset and must be 16, 24 or 32 bytes long for AES,
        // otherwise init throws InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // 2 is Cipher.DECRYPT_MODE, and plain "AES" uses the provider's default mode and padding.
        cipher.init(2, secretKeySpec);
        return new String(cipher.doFinal(bArr));
    }
}
