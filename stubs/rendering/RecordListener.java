// Stand-in for a GL renderer type that only the RenderController interface names; nothing draws here.
package rendering;

public interface RecordListener {
}
