/*
 * Connection from j that also reports an InetAddress and an int.
 */
package d.a.a.a;

import java.net.InetAddress;

public interface o extends j {
    InetAddress g1();

    int m0();
}
