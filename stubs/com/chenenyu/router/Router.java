// Stand-in for the chenenyu Router (com.chenenyu.router), which no registry serves: the route table
// (URL -> activity or fragment class), filled by RouteTable handlers, and requests built on it that
// turn a URL into an Intent or a Fragment.
package com.chenenyu.router;

import android.net.Uri;

import com.chenenyu.router.template.RouteTable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Router {
    private static final Map<String, Class<?>> routes = new HashMap<>();

    /**
     * Lets handler put its routes in. A URL already in the table keeps the target it was first
     * given, so the app's own table, handled before the modules', stands against a module's route
     * for the same URL.
     */
    public static synchronized void handleRouteTable(RouteTable handler) {
        Map<String, Class<?>> table = new LinkedHashMap<>();
        handler.handle(table);
        for (Map.Entry<String, Class<?>> route : table.entrySet()) {
            if (route.getKey() != null && route.getValue() != null) {
                routes.putIfAbsent(routeKey(Uri.parse(route.getKey())), route.getValue());
            }
        }
    }

    public static IRouter build(String url) {
        return new RealRouter(Uri.parse(url == null ? "" : url));
    }

    public static IRouter build(Uri uri) {
        return new RealRouter(uri);
    }

    /**
     * The class the URL routes to, whatever its query and fragment; null when none does.
     */
    static synchronized Class<?> match(Uri uri) {
        return routes.get(routeKey(uri));
    }

    private static String routeKey(Uri uri) {
        String key = uri.buildUpon().clearQuery().fragment(null).build().toString();
        return key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }
}
