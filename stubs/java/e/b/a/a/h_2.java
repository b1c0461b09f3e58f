package e.b.a.a;

import java.util.List;

/** Stand-in for the billing library's purchase listener: the result and the products bought. */
public interface h_2 {
    void a(f_2 result, List<String> purchased);
}
