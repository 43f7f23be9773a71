/*
 * Checks DAOReceta_pinturadet through the receta_pinturadet rows it writes: insert must return the
 * new rdet_id, and modify must change cantidad only on the line with the given header and product
 * code.
 */
package Controler;

import static org.junit.jupiter.api.Assertions.*;

import Model.Receta_pinturadetVO;
import org.junit.jupiter.api.Test;

class DAOReceta_pinturadetTest extends Bd {

    /**
     * Builds a line with cantidad 2, leaving precio, total and cantunidad at 0 and detalle null.
     */
    Receta_pinturadetVO linea(int idcab, String idprod) {
        Receta_pinturadetVO vo = new Receta_pinturadetVO();
        vo.setRdet_idcab(idcab);
        vo.setRdet_idprod(idprod);
        vo.setRdet_cantidad(2);
        return vo;
    }

    Object cantidad(int id) throws Exception {
        return valor("SELECT rdet_cantidad FROM receta_pinturadet WHERE rdet_id=?", id);
    }

    @Test
    void insertDevuelveElIdDeLaLinea() throws Exception {
        int id = DAOReceta_pinturadet.insert(con, linea(1, cod));
        assertEquals(id, valor("SELECT rdet_id FROM receta_pinturadet WHERE rdet_idprod=?", cod));
    }

    @Test
    void modifyCambiaSoloLaLineaDeEsaCabecera() throws Exception {
        int id = DAOReceta_pinturadet.insert(con, linea(1, cod));
        int otraCabecera = DAOReceta_pinturadet.insert(con, linea(2, cod));
        // The object says header 9, yet the line of header 1 changes, so modify takes the header
        // from its third argument.
        Receta_pinturadetVO vo = linea(9, cod);
        vo.setRdet_cantidad(3);
        DAOReceta_pinturadet.modify(con, vo, 1);
        assertEquals(3.0, cantidad(id));
        assertEquals(2.0, cantidad(otraCabecera));
    }

    @Test
    void modifyEncuentraCodigoConEspacios() throws Exception {
        Receta_pinturadetVO vo = linea(1, " " + cod + " ");
        int id = DAOReceta_pinturadet.insert(con, vo);
        vo.setRdet_cantidad(3);
        // A code with spaces on both ends still matches its own line.
        DAOReceta_pinturadet.modify(con, vo, 1);
        assertEquals(3.0, cantidad(id));
    }
}
