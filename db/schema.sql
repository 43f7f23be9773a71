-- The tables the DAOs in Controler use, with the columns they name.
CREATE TABLE public.productos_pintura (
    prp_codigo varchar,
    prp_unidad integer,
    prp_cantunidad double precision,
    prp_stock double precision DEFAULT 0,
    prp_totalunidad double precision DEFAULT 0
);

CREATE TABLE public.movimiento_stock (
    ms_idpro serial PRIMARY KEY,
    ms_codproducto varchar,
    ms_cantidad double precision,
    ms_ubicacion integer,
    ms_unidad integer,
    ms_cantidad_unidad double precision,
    ms_borrado integer NOT NULL DEFAULT 0
);

CREATE TABLE public.produccion_cab (
    pcab_id serial PRIMARY KEY,
    pcab_fecha varchar,
    pcab_cantidad integer,
    pcab_obs varchar,
    pcab_total double precision,
    pcab_usuario integer,
    pcab_maquina varchar,
    pcab_codproducto varchar
);

CREATE TABLE public.receta_pinturadet (
    rdet_id serial PRIMARY KEY,
    rdet_idcab integer,
    rdet_detalle varchar,
    rdet_cantidad double precision,
    rdet_idprod varchar,
    rdet_precio double precision,
    rdet_total double precision,
    rdet_cantunidad double precision
);
