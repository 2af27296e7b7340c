/*
 * Supplies two constant strings, an encoded configuration and a public key, through static
 * getters. Neither method takes input or keeps state, so each call returns the same literal, and
 * the class holds no instance members.
 */
package com.sk.weichat.ui.unionpay;

public class UnionpayConstants {

    public static String getEncodedConfig(){
        return "bU50Z0kzMHJqTnNJcldGK3g1azdpbFFOQm1xZDJ3MHpsQUNtWmZ3aVU2eEdYQWx4SkJRYUkvcHo0OHZ3WUxCMW82bXJaa3JZRE1qKzM5eGptTlllbDVaYngra2tYU3A0eVliVklwR0UxZjFmTjZwOU5mWmJhUkZxV0QyM29XWFNXQWNBM2pNRnVpM1V0SUFleEhKc2pLK2tjT296VDBxdlMremhkUFVIOXRFPXsiaWQiOjAsInR5cGUiOiJwcm9kdWN0IiwicGFja2FnZSI6WyJjb20uaGVzaGkuaW0iXSwiYXBwbHluYW1lIjpbImZzZHIiXSwicGxhdGZvcm0iOjJ9";

    }

    /**
     * Returns the same fixed literal on every call.
     */
    public static String getPublicKey(){
        return "3082010a0282010100b219d36d00538fe607dfb5d366d6fd4205ba70710cf65a9f192b36193a5ecc6504ca30f3a97b594be744e4480a410220882b9b16f08ca780f05872c4297160bdf76f327e085634dd0b217681e5a55a005c3efb8834a71dfb268b816acce59143eba474f86acc9f86dc5af287e380b9c709ac4018597b621f5c08ccbecce3687a0d81c86d7ef3acc1eb8e46da52788607c7571313b476c50512e9eeab51829d23723d12b6d51816f3ccc7d37c66a6e92939ae5fe9f1b43fd0516b6fff72e3b09eb9c3b241dff81cbf2b8b3160ce0caf2ac705b2786abeac8a7c704664ef3bac8cd206c598b662582076f743893087416aff2ea05dca231b95133290e79ed6505d0203010001";
    }

}
