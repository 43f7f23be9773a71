/*
 * Carries the five values of a new stock movement into DAOMovimiento_stock.insert: product code,
 * quantity, location, unit and per-unit quantity, through plain getters and setters with no
 * checks.
 */
package Model;

/**
 * There is no id or ms_borrado field; the tests read ms_idpro and ms_borrado from the table
 * instead.
 */
public class Movimiento_stockVO {

    private String ms_codproducto;
    private double ms_cantidad;
    private int ms_ubicacion;
    private int ms_unidad;
    private double ms_cantidad_unidad;

    public String getMs_codproducto() { return ms_codproducto; }
    public void setMs_codproducto(String ms_codproducto) { this.ms_codproducto = ms_codproducto; }

    public double getMs_cantidad() { return ms_cantidad; }
    public void setMs_cantidad(double ms_cantidad) { this.ms_cantidad = ms_cantidad; }

    public int getMs_ubicacion() { return ms_ubicacion; }
    public void setMs_ubicacion(int ms_ubicacion) { this.ms_ubicacion = ms_ubicacion; }

    public int getMs_unidad() { return ms_unidad; }
    public void setMs_unidad(int ms_unidad) { this.ms_unidad = ms_unidad; }

    public double getMs_cantidad_unidad() { return ms_cantidad_unidad; }
    public void setMs_cantidad_unidad(double ms_cantidad_unidad) { this.ms_cantidad_unidad = ms_cantidad_unidad; }
}
