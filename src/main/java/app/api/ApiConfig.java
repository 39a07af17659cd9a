/*
 * Holds the server base address in one mutable static field.
 */
package app.api;

/**
 * 接口地址
 */
public class ApiConfig {
    public static String baseUrl = "https://api.demo-app.example";
}
