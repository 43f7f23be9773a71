/*
 * Carries one production header into DAOProduccion_cab.insert, which returns the new pcab_id,
 * since the object has no id field of its own; accessors only, no checks.
 */
package Model;

public class Produccion_cabVO {

    /**
     * Kept as text, not a date type; the test expects the same text back from the pcab_fecha
     * column.
     */
    private String pcab_fecha;
    private int pcab_cantidad;
    private String pcab_obs;
    private double pcab_total;
    /**
     * Stays 0 unless set; the test sets 7 and expects 7 stored.
     */
    private int pcab_usuario;
    private String pcab_maquina;
    private String pcab_codproducto;

    public String getPcab_fecha() { return pcab_fecha; }
    public void setPcab_fecha(String pcab_fecha) { this.pcab_fecha = pcab_fecha; }

    public int getPcab_cantidad() { return pcab_cantidad; }
    public void setPcab_cantidad(int pcab_cantidad) { this.pcab_cantidad = pcab_cantidad; }

    public String getPcab_obs() { return pcab_obs; }
    public void setPcab_obs(String pcab_obs) { this.pcab_obs = pcab_obs; }

    public double getPcab_total() { return pcab_total; }
    public void setPcab_total(double pcab_total) { this.pcab_total = pcab_total; }

    public int getPcab_usuario() { return pcab_usuario; }
    public void setPcab_usuario(int pcab_usuario) { this.pcab_usuario = pcab_usuario; }

    public String getPcab_maquina() { return pcab_maquina; }
    public void setPcab_maquina(String pcab_maquina) { this.pcab_maquina = pcab_maquina; }

    public String getPcab_codproducto() { return pcab_codproducto; }
    public void setPcab_codproducto(String pcab_codproducto) { this.pcab_codproducto = pcab_codproducto; }
}
