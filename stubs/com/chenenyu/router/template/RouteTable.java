// Stand-in for the chenenyu Router (com.chenenyu.router), which no registry serves: a handler that
// puts routes (URL -> activity or fragment class) into the router's table.
package com.chenenyu.router.template;

import java.util.Map;

public interface RouteTable {
    void handle(Map<String, Class<?>> map);
}
