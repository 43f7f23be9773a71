/*
 * Carries one recipe line into DAOReceta_pinturadet.insert and modify; insert returns the
 * generated rdet_id, as the object holds none.
 */
package Model;

public class Receta_pinturadetVO {

    /**
     * Sets the header of the line at insert; the tests expect modify to take the header from its
     * own argument instead of this field.
     */
    private int rdet_idcab;
    private String rdet_detalle;
    private double rdet_cantidad;
    /**
     * Product code of the line; the tests expect modify to match a code stored with spaces on both
     * ends.
     */
    private String rdet_idprod;
    private double rdet_precio;
    private double rdet_total;
    private double rdet_cantunidad;

    public int getRdet_idcab() { return rdet_idcab; }
    public void setRdet_idcab(int rdet_idcab) { this.rdet_idcab = rdet_idcab; }

    public String getRdet_detalle() { return rdet_detalle; }
    public void setRdet_detalle(String rdet_detalle) { this.rdet_detalle = rdet_detalle; }

    public double getRdet_cantidad() { return rdet_cantidad; }
    public void setRdet_cantidad(double rdet_cantidad) { this.rdet_cantidad = rdet_cantidad; }

    public String getRdet_idprod() { return rdet_idprod; }
    public void setRdet_idprod(String rdet_idprod) { this.rdet_idprod = rdet_idprod; }

    public double getRdet_precio() { return rdet_precio; }
    public void setRdet_precio(double rdet_precio) { this.rdet_precio = rdet_precio; }

    public double getRdet_total() { return rdet_total; }
    public void setRdet_total(double rdet_total) { this.rdet_total = rdet_total; }

    public double getRdet_cantunidad() { return rdet_cantunidad; }
    public void setRdet_cantunidad(double rdet_cantunidad) { this.rdet_cantunidad = rdet_cantunidad; }
}
