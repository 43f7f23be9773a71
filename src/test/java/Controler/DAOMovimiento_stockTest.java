/*
 * Checks DAOMovimiento_stock against the rows it leaves in movimiento_stock: each test inserts a
 * movement of 10 with cantidad unidad 40, runs one DAO call and reads the row back with plain SQL.
 * The expected numbers fix which calls add, replace or subtract, and that changes touch only
 * undeleted rows at the given location.
 */
package Controler;

import static org.junit.jupiter.api.Assertions.*;

import Model.Movimiento_stockVO;
import java.util.List;
import org.junit.jupiter.api.Test;

class DAOMovimiento_stockTest extends Bd {

    /** Inserts 10 units (unidad 1, cantidad unidad 40) at ubicacion and returns its ms_idpro. */
    int movimiento(int ubicacion) throws Exception {
        Movimiento_stockVO vo = new Movimiento_stockVO();
        vo.setMs_codproducto(cod);
        vo.setMs_cantidad(10);
        vo.setMs_ubicacion(ubicacion);
        vo.setMs_unidad(1);
        vo.setMs_cantidad_unidad(40);
        DAOMovimiento_stock.insert(vo, con);
        // cod is new for each test, so the highest ms_idpro for it is the row just inserted.
        return (Integer) valor("SELECT max(ms_idpro) FROM movimiento_stock WHERE ms_codproducto=?", cod);
    }

    List<Object> movimientoGuardado(int id) throws Exception {
        // This column order is the order of every expected list below.
        return fila("SELECT ms_cantidad,ms_unidad,ms_cantidad_unidad,ms_borrado FROM movimiento_stock WHERE ms_idpro=?", id);
    }

    @Test
    void insertGuardaElMovimientoSinBorrar() throws Exception {
        int id = movimiento(3);
        assertEquals(List.of(cod, 10.0, 3, 1, 40.0, 0), fila("SELECT ms_codproducto,ms_cantidad,ms_ubicacion,ms_unidad,ms_cantidad_unidad,ms_borrado FROM movimiento_stock WHERE ms_idpro=?", id));
    }

    @Test
    void modifyMovimientoSumaCantidadesYCambiaUnidad() throws Exception {
        int id = movimiento(1);
        DAOMovimiento_stock.modifyMovimiento(1, cod, 3, 2, 12, con);
        // The quantities add, 10+3 and 40+12, while unidad is replaced by 2.
        assertEquals(List.of(13.0, 2, 52.0, 0), movimientoGuardado(id));
    }

    @Test
    void soloCambianFilasSinBorrarDeEsaUbicacion() throws Exception {
        int borrada = movimiento(1);
        // Marks the first row deleted with a plain UPDATE; RETURNING 0 lets it run through fila.
        fila("UPDATE movimiento_stock SET ms_borrado=1 WHERE ms_idpro=? RETURNING 0", borrada);
        int otraUbicacion = movimiento(2);
        DAOMovimiento_stock.modifyMovimiento(1, cod, 3, 2, 12, con);
        DAOMovimiento_stock.disminuirCantidad(1, cod, 3, 12, con);
        // Both rows keep their inserted values: one is marked deleted, the other sits at ubicacion
        // 2.
        assertEquals(List.of(10.0, 1, 40.0, 1), movimientoGuardado(borrada));
        assertEquals(List.of(10.0, 1, 40.0, 0), movimientoGuardado(otraUbicacion));
    }

    @Test
    void modifyAdministrarBuscaPorIdYReemplazaCantidadUnidad() throws Exception {
        int id = movimiento(1);
        DAOMovimiento_stock.modifyAdministrar(1, String.valueOf(id), 5, 3, 7, con);
        // cantidad adds, 10+5 gives 15, but unidad and cantidad unidad are replaced by 3 and 7.
        assertEquals(List.of(15.0, 3, 7.0, 0), movimientoGuardado(id));
    }

    @Test
    void modifyAdministrarConIdNoNumericoNoCambiaNada() throws Exception {
        int id = movimiento(1);
        // The id text must parse as an integer; after the exception the row is still as inserted.
        assertThrows(NumberFormatException.class, () -> DAOMovimiento_stock.modifyAdministrar(1, "x" + id, 5, 3, 7, con));
        assertEquals(List.of(10.0, 1, 40.0, 0), movimientoGuardado(id));
    }

    @Test
    void disminuirCantidadRestaAmbas() throws Exception {
        int id = movimiento(1);
        DAOMovimiento_stock.disminuirCantidad(1, cod, 4, 16, con);
        // Both subtract: 10-4 gives 6 and 40-16 gives 24.
        assertEquals(List.of(6.0, 1, 24.0, 0), movimientoGuardado(id));
    }

    @Test
    void disminuirCantidadProduccionRestaSoloCantidadUnidad() throws Exception {
        int id = movimiento(1);
        assertTrue(DAOMovimiento_stock.disminuirCantidadProduccion(1, cod, 15));
        // Only cantidad unidad drops, 40-15 gives 25; cantidad stays 10.
        assertEquals(List.of(10.0, 1, 25.0, 0), movimientoGuardado(id));
    }

    @Test
    void retornarUnidadDaUnidadYCantidadComoTexto() throws Exception {
        producto(cod, 2, 2.5);
        assertArrayEquals(new String[] {"2", "2.5"}, DAOMovimiento_stock.retornarUnidad(cod));
        // An unknown code gives an array of two nulls, not null and not an exception.
        assertArrayEquals(new String[2], DAOMovimiento_stock.retornarUnidad(cod + "-no"));
    }
}
