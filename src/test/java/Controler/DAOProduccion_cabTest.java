/*
 * Checks DAOProduccion_cab through the rows it writes: the header insert and its returned id, the
 * stock changes on productos_pintura, trimming of codes, and failure on a closed connection.
 */
package Controler;

import static org.junit.jupiter.api.Assertions.*;

import Model.Produccion_cabVO;
import java.sql.SQLException;
import java.util.List;
import org.junit.jupiter.api.Test;

class DAOProduccion_cabTest extends Bd {

    @Test
    void insertDevuelveElIdYGuardaLaCabecera() throws Exception {
        Produccion_cabVO vo = new Produccion_cabVO();
        vo.setPcab_fecha("2026-12-15");
        vo.setPcab_cantidad(4);
        vo.setPcab_total(120.5);
        vo.setPcab_usuario(7);
        vo.setPcab_codproducto(cod);
        int id = DAOProduccion_cab.insert(con, vo);
        assertEquals(List.of(id, "2026-12-15", 4, 120.5, 7), fila("SELECT pcab_id,pcab_fecha,pcab_cantidad,pcab_total,pcab_usuario FROM produccion_cab WHERE pcab_codproducto=?", cod));
    }

    @Test
    void aumentarYDisminuirStock() throws Exception {
        producto(cod, 1, 4);
        DAOProduccion_cab.AumentarStock(con, 10, cod, 40);
        DAOProduccion_cab.disminuirStock(con, 3, cod);
        // Stock ends at 10-3, giving 7; prp_totalunidad keeps the 40 from AumentarStock, so
        // disminuirStock leaves it alone.
        assertEquals(List.of(7.0, 40.0), fila("SELECT prp_stock,prp_totalunidad FROM productos_pintura WHERE prp_codigo=?", cod));
    }

    @Test
    void aumentarStockIgnoraEspaciosDeAmbosLados() throws Exception {
        producto(" " + cod + " ", 1, 4);
        // Stored with one space on each side and passed with two leading spaces, the code must
        // still match, so both sides are trimmed.
        DAOProduccion_cab.AumentarStock(con, 10, "  " + cod, 40);
        assertEquals(10.0, valor("SELECT prp_stock FROM productos_pintura WHERE prp_codigo=?", " " + cod + " "));
    }

    @Test
    void conConexionCerradaLanza() throws Exception {
        // Closing first makes the DAO call fail; the later close in cerrar does nothing, as JDBC
        // requires for an already closed connection.
        con.close();
        assertThrows(SQLException.class, () -> DAOProduccion_cab.AumentarStock(con, 10, cod, 40));
    }
}
