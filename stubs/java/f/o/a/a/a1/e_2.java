// Stands in for com.luck.picture.lib.listener.OnImageCompleteCallback under the obfuscated name the code calls:
// a() shows and b() hides the loading state (f.o.a.a.w0.b hands the real callback on through it).
package f.o.a.a.a1;

public interface e_2 {
    void a();

    void b();
}
